// Stand-in for ExoPlayer's MediaItem clipping values as the residue builds them (public builder
// fields; ExoPlayer keeps them private). MultiTypeDispatcher kind 26 rebuilds them.
package media;

public final class MediaItem {
    private MediaItem() {
    }

    public static class ClippingConfiguration implements Bundleable {
        public final long startPositionMs;
        public final long endPositionMs;
        public final boolean relativeToLiveWindow;
        public final boolean relativeToDefaultPosition;
        public final boolean startsAtKeyFrame;

        ClippingConfiguration(Builder builder) {
            this.startPositionMs = builder.startPositionMs;
            this.endPositionMs = builder.endPositionMs;
            this.relativeToLiveWindow = builder.relativeToLiveWindow;
            this.relativeToDefaultPosition = builder.relativeToDefaultPosition;
            this.startsAtKeyFrame = builder.startsAtKeyFrame;
        }

        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }

        public static final class Builder {
            public long startPositionMs;
            /**
             * A new Builder leaves this at 0, unlike ExoPlayer, where it starts at
             * C.TIME_END_OF_SOURCE.
             */
            public long endPositionMs;
            public boolean relativeToLiveWindow;
            public boolean relativeToDefaultPosition;
            public boolean startsAtKeyFrame;
        }
    }

    public static final class ClippingProperties extends ClippingConfiguration {
        public ClippingProperties(ClippingConfiguration.Builder builder) {
            super(builder);
        }
    }
}
