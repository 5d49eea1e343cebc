/*
 * Declares an empty public class with no fields or methods.
 */
package com.prilavik.threee;

public class DataBindingTriggerClass {
}
