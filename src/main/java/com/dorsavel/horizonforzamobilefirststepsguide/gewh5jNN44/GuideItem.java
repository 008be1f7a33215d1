/*
 * Holds one guide's two texts, title and two drawable resource ids, all final. GuideAdapter reads
 * them through the getters to fill a row.
 */
package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN44;

/** One guide: its title, icon, first text, picture and second text. */
public class GuideItem {
    private final String name;
    private final int imageId;
    private final String description;
    private final String description2;
    private final int imageId2;

    /**
     * description and description2 share a type, so swapping them still compiles. imageId2 comes
     * last, after description2, unlike its place among the fields.
     */
    public GuideItem(String name, int imageId, String description, String description2, int imageId2) {
        this.name = name;
        this.imageId = imageId;
        this.description = description;
        this.description2 = description2;
        this.imageId2 = imageId2;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription2() {
        return description2;
    }

    public int getImageId2() {
        return imageId2;
    }
}
