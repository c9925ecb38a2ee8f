/*
 * Plain holder pairing a display title with the asset path of its lyrics text, stored as lyricurl;
 * LyricsMusica builds these and PozeLirikAdapter shows the title.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app.moduler;

public class LyricModule {
    String title, lyricurl;

    public LyricModule(String title, String lyricurl) {
        this.title = title;
        this.lyricurl = lyricurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLyricurl() {
        return lyricurl;
    }

    public void setLyricurl(String lyricurl) {
        this.lyricurl = lyricurl;
    }
}
