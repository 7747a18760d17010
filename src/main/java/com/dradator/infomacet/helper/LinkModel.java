/*
 * Data holder for one list row, with a location code, a location label and an active flag that
 * LinkAdapter reads for the row's text and icon.
 */
package com.dradator.infomacet.helper;

public class LinkModel {
    /**
     * These fields are public, so they can be changed without the setters.
     */
    public String kodeLokasi, lokasi;
    public boolean isAktif;

    public LinkModel(String kodeLokasi, String lokasi, boolean isAktif) {
        this.kodeLokasi = kodeLokasi;
        this.lokasi     = lokasi;
        this.isAktif    = isAktif;
    }

    public String getKodeLokasi() {
        return kodeLokasi;
    }

    public void setKodeLokasi(String kodeLokasi) {
        this.kodeLokasi = kodeLokasi;
    }

    public String getLokasi() {
        return lokasi;
    }

    public void setLokasi(String lokasi) {
        this.lokasi = lokasi;
    }

    public boolean isAktif() {
        return isAktif;
    }

    public void setAktif(boolean aktif) {
        isAktif = aktif;
    }
}
