// A plain stand-in for the ad service's banner content.

/** A banner: its content type ("image" for an Image, else text) and its content. */
public class ak {

    private final String type;
    private final Object content;

    ak(String type, Object content) {
        this.type = type;
        this.content = content;
    }

    public String a() {
        return type;
    }

    public Object a_2() {
        return content;
    }
}
