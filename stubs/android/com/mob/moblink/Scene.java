package com.mob.moblink;

/**
 * Stand-in for MobLink's Scene (the MobLink SDK is not served): the scene a link restores. Nothing in this build
 * restores one.
 */
public class Scene {
}
