/*
 * Holds a single help video URL string, read and written through a plain getter and setter.
 */
package com.ralmevex.gt.model.help;

public class HelpVideo {

    private String help_video_hls_url;

    public String getHelp_video_hls_url() {
        return help_video_hls_url;
    }

    public void setHelp_video_hls_url(String help_video_hls_url) {
        this.help_video_hls_url = help_video_hls_url;
    }
}
