package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): a track sink that discards what it is given. */
public final class NoOpTrackSink implements TrackSink {
}
