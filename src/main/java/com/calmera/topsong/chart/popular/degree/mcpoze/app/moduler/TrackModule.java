/*
 * Holds one track parsed from JSON by Gson, which fills the title, stream_url and artwork_url keys
 * into fields that stay null when a key is absent.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app.moduler;

import com.google.gson.annotations.SerializedName;

/**
 * One track as the web API's JSON gives it.
 */
public class TrackModule {

    @SerializedName("title")
    private String title;

    @SerializedName("stream_url")
    private String streamURL;

    @SerializedName("artwork_url")
    private String avatarURL;

    public String getTitle() {
        return title;
    }

    public String getStreamURL() {
        return streamURL;
    }

    public String getAvatarURL() {
        return avatarURL;
    }
}
