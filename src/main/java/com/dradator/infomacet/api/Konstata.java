/*
 * Public static string values, one of them an HTTP address.
 */
package com.dradator.infomacet.api;

public class Konstata {
    public static String urlRTTMC = "http://rttmc.dephub.go.id/";

    public static String jml_cari = "jml_cari";
}
