package com.tellenix.contract.communicate;

/**
 * Declares no members, so any class can implement it without adding methods.
 */
public interface ITopicDataManager {
}
