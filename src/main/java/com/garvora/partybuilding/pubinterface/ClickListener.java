package com.garvora.partybuilding.pubinterface;

/**
 * A tap on a list row, handed the row's data.
 */
public interface ClickListener {
    void onClick(Object data);
}
