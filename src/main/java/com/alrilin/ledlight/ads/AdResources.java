package com.alrilin.ledlight.ads;

public class AdResources {

    /**
     * One image of an ad.
     */
    public static class Image {
    }
}
