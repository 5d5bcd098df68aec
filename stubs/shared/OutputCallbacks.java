package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): where an extractor reports its seek information and asks for track sinks. */
public interface OutputCallbacks {
    void onConfigure(SeekInfo seekInfo);

    TrackSink newDefaultInstance(int id, int type);
}
