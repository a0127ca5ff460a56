package com.dalvafen.http.pojo.base;

import java.io.Serializable;

/**
 * What every answer of the network-map API carries: its code (0 success) and message.
 */
public class BaseInfo implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
