package com.selvavio.ad.pkg

/** Something that holds an SY ad (AdWrapper). */
interface AdHolder
