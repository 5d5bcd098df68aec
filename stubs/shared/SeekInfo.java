package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): seek information of a media stream. */
public class SeekInfo {
}
