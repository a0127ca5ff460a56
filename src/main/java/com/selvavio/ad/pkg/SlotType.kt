/*
 * Closed set of slot kinds, each a singleton given an integer from 1 to 9; that integer is a plain
 * constructor parameter and is not kept as a property.
 */
package com.selvavio.ad.pkg

sealed class SlotType(v: Int) {
    object SlotTypeOne : SlotType(0x1)
    object SlotTypeTwo : SlotType(0x2)
    object SlotTypeThree : SlotType(0x3)
    object SlotTypeFour : SlotType(0x4)
    object SlotTypeFive : SlotType(0x5)
    object SlotTypeSix : SlotType(0x6)
    object SlotTypeSeven : SlotType(0x7)
    object SlotTypeEight : SlotType(0x8)
    object SlotTypeNine : SlotType(0x9)
}
