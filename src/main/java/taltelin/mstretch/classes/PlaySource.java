/*
 * Describes a playable item by media type and resource id; each new instance starts in the STOP
 * state.
 */
package taltelin.mstretch.classes;

public class PlaySource{
    public enum Type{
        VIDEO, IMG
    }
    public enum Status{
        PLAY, STOP
    }
    public PlaySource.Type type;
    public Integer idSource;
    public PlaySource.Status status;
    public PlaySource(PlaySource.Type type, Integer idSource) {
        this.type = type;
        this.idSource = idSource;
        this.status = Status.STOP;
    }
}
