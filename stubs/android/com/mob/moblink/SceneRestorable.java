package com.mob.moblink;

/**
 * Stand-in for MobLink's SceneRestorable (the MobLink SDK is not served): an activity that takes a restored scene.
 */
public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
