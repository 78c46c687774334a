package app.order;

/**
 * 客服、消息相关的数据
 */
public interface ServiceBridge {
}
