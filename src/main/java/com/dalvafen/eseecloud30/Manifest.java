/*
 * Holds the custom permission names as string constants in the nested permission class, so code
 * can refer to them without repeating the literals; every member is a public static final String.
 */
package com.dalvafen.eseecloud30;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.generalcomp.v390.permission.C2D_MESSAGE";

    public static final String HANDLE_PUSH = "com.generalcomp.v390.permission.HANDLE_PUSH";

    public static final String JPUSH_MESSAGE = "com.generalcomp.v390.permission.JPUSH_MESSAGE";

    public static final String MESSAGE = "com.generalcomp.v390.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.generalcomp.v390.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.generalcomp.v390.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.generalcomp.v390.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.generalcomp.v390.permission.PUSH_WRITE_PROVIDER";
  }
}
