/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvifen.calc.entity;

public class UnitEntity {
}
