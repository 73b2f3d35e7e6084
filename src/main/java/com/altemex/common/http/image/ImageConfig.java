package com.altemex.common.http.image;

/**
 * Display options for ImageLoader: corner radius in px (0 for square corners) and the resource
 * ids shown while loading and on failure (0 for none).
 */
public class ImageConfig {

    private int corner;
    private int error;
    private int placeholder;

    private ImageConfig(Builder builder) {
        corner = builder.corner;
        error = builder.error;
        placeholder = builder.placeholder;
    }

    public int getCorner() {
        return corner;
    }

    public int getError() {
        return error;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public static class Builder {
        private int corner;
        private int error;
        private int placeholder;

        public Builder corner(int corner) {
            this.corner = corner;
            return this;
        }

        public Builder error(int error) {
            this.error = error;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
