package com.prilavik.threee.newnet;

/**
 * Base of the splash screen (GuideActivity); same life cycle as BaseActivitys.
 */
public abstract class BaseActivityZ extends BaseActivitys {
}
