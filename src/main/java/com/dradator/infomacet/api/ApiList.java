/*
 * Retrofit GET call that fetches the CCTV page body as a String.
 */
package com.dradator.infomacet.api;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiList {
    @GET("rttmc/m/page/cctv")
    Call<String> getListCCTV();
}
