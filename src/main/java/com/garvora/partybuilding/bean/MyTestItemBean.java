package com.garvora.partybuilding.bean;

/**
 * One handed-in test of the user: the test's name, score and hand-in time.
 */
public class MyTestItemBean {
    private String id;
    private String name;
    private int score;
    private String time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }
}
