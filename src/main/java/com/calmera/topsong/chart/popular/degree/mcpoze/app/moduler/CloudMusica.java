/*
 * Builds one Retrofit client, with Gson converting JSON, in a static initializer and hands out the
 * single ServiceDol created from it. The base URL is read from a system property when the class
 * loads, so the property only takes effect if set before the class is first used.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app.moduler;

import java.io.Serializable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CloudMusica implements Serializable{

    private static final Retrofit RETROFIT;
    private static final ServiceDol SERVICE;
    // The system property cloudmusica.api points the client at another server, such as the stand-in in stubs/.
    private static String API_URL = System.getProperty("cloudmusica.api", "https://api.soundcloud.com");
    public static final String CLIENT_ID = "YOUR_SOUNDCLOUD_CLIENT_ID";

    static {
        // Static initializers run in textual order, so API_URL already holds its value when this
        // block runs.
        RETROFIT = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SERVICE = RETROFIT.create(ServiceDol.class);
    }


    public static ServiceDol getService() {
        return SERVICE;
    }
}
