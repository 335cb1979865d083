/*
 * Serializable so that one tile can travel as an intent extra; LearningMaterialsActivity reads it
 * from "bean" and sends its id to the server as the category id.
 */
package com.garvora.partybuilding.bean;

import java.io.Serializable;

/**
 * A home tile: its id (see DivideIdConstant), name and icon.
 */
public class HomePartChildBean implements Serializable {
    private String id;
    private String name;
    private int resouces;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResouces() {
        return resouces;
    }

    public void setResouces(int resouces) {
        this.resouces = resouces;
    }
}
