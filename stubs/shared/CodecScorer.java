package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): ranks codecs; a higher rank is preferred. */
public interface CodecScorer {
    int getCodecRank(Object codecInfo);
}
