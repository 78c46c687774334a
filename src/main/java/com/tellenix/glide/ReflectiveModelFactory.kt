/*
 * Creates a new loader on every build call through the given class's no-argument constructor, so
 * that class must have one; teardown has nothing to release.
 */
package com.tellenix.glide

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import kotlin.reflect.KClass

class ReflectiveModelFactory<T, R>(private val modelClass : KClass<out ModelLoader<T, R>>):ModelLoaderFactory<T, R> {
    override fun teardown() {

    }

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<T, R> {
        return modelClass.java.newInstance()
    }
}
