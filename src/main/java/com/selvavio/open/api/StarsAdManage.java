package com.selvavio.open.api;

/** The SDK's ad manager, and the listeners by which each ad format reports to the host. */
public interface StarsAdManage {
}
