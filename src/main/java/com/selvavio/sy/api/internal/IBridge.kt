package com.selvavio.sy.api.internal

/** A bridge to another ad SDK that the host may lend its plugins (IHostService.getBridge). */
interface IBridge
