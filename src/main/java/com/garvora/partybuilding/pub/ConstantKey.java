package com.garvora.partybuilding.pub;

/**
 * Keys of the values kept in SystemParams.
 */
public class ConstantKey {
    /** The logged-in user's id; empty after logout. */
    public static final String USER_ID = "user_id";
}
