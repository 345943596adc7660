/*
 * Holds one slide's image resource id for the banner slider.
 */
package com.cysaVan.CharletmodAmonG23.slider;

public class Slide_Item {
    private int image;

    public Slide_Item(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
