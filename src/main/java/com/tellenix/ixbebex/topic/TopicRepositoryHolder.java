package com.tellenix.ixbebex.topic;

/**
 * 用于获取全局单例的{@link TopicCardService}
 */
public final class TopicRepositoryHolder {
    static {
        // Touches the companion so TopicCardService is initialized together with this class
        TopicCardService.ServiceProvider companion = TopicCardService.ServiceProvider;
    }

    @kotlin.jvm.JvmStatic
    @org.jetbrains.annotations.NotNull
    public static TopicCardService getRepository() {
        // Returns the companion's shared instance. This holder keeps no state of its own.
        return TopicCardService.ServiceProvider.createService();
    }
}
