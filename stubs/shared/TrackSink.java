package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): receives one track's samples. */
public interface TrackSink {
}
