/*
 * Retrofit interface with one GET on the tracks endpoint; the client id and a limit of 30 are
 * fixed in the path, the search text goes in the q query parameter, and the JSON reply becomes a
 * list of TrackModule.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app.moduler;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceDol {

    @GET("/tracks?client_id=" + CloudMusica.CLIENT_ID + "&limit=30")
    Call<List<TrackModule>> getListTrack(@Query("q") String query);
}
