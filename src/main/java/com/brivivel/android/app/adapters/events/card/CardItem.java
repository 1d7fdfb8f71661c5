package com.brivivel.android.app.adapters.events.card;

/**
 * An entry of a card content list: the view type that picks its delegate, and the data shown.
 */
public class CardItem {

    public final int type;
    public final Object data;

    public CardItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
