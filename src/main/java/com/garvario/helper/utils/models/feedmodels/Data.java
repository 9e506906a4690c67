package com.garvario.helper.utils.models.feedmodels;

/**
 * One feed item: its title, the address of its image and its text.
 */
public class Data {
    private String title;

    private String image;

    private String text;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
