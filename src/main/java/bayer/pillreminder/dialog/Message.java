package bayer.pillreminder.dialog;

/**
 * What a {@link MessageDialog} shows: a title, an optional text and the choices, in the order
 * their positions are reported to the callback.
 */
public class Message {

    private final String mTitle;
    private final String mText;
    private final String[] mItems;

    public Message(String title, String text, String... items) {
        mTitle = title;
        mText = text;
        mItems = items;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    public String[] getItems() {
        return mItems;
    }
}
