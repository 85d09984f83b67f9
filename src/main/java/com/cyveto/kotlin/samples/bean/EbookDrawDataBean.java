/*
 * Mirrors the JSON tree of the drawing game so a JSON mapper can fill it through the setters. The
 * bean holds the backgrounds and the steps, and each step holds its hot-spot coordinate, its
 * picture and, for the line game, its layer and pair tag. Every field starts null, and key, x and
 * y are boxed so that a missing value stays null instead of 0; readers must null-check them before
 * unboxing.
 */
package com.cyveto.kotlin.samples.bean;

import java.util.List;

/**
 * The drawing game of an e-book page (circle, colour or line), parsed from the page's
 * medias_resource JSON: the background images and one step per mark to find, colour or join.
 */
public class EbookDrawDataBean {
    /** 背景图, the first one is shown */
    private List<String> bkg_images;
    /** 步骤 */
    private List<StepsBean> steps;

    public List<String> getBkg_images() {
        return bkg_images;
    }

    public void setBkg_images(List<String> bkg_images) {
        this.bkg_images = bkg_images;
    }

    public List<StepsBean> getSteps() {
        return steps;
    }

    public void setSteps(List<StepsBean> steps) {
        this.steps = steps;
    }

    public static class StepsBean {
        /** 热区中心, as fractions of the image width and height */
        private CoordinateBean coordinate;
        /** the picture shown once this step is done */
        private String image;
        /** line game: the layer (row) of the mark, from 1 */
        private Integer key;
        /** line game: the tag that a matching pair shares */
        private String line;

        public CoordinateBean getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(CoordinateBean coordinate) {
            this.coordinate = coordinate;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Returns null when the step has no layer, as outside the line game; unboxing that null to
         * an int would throw.
         */
        public Integer getKey() {
            return key;
        }

        public void setKey(Integer key) {
            this.key = key;
        }

        public String getLine() {
            return line;
        }

        public void setLine(String line) {
            this.line = line;
        }

        /**
         * The fractions scale with the image: x 0.5 and y 0.25 on an 800 by 600 image give the
         * point (400, 150).
         */
        public static class CoordinateBean {
            private Double x;
            private Double y;

            public Double getX() {
                return x;
            }

            public void setX(Double x) {
                this.x = x;
            }

            public Double getY() {
                return y;
            }

            public void setY(Double y) {
                this.y = y;
            }
        }
    }
}
