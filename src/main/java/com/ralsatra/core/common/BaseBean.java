package com.ralsatra.core.common;

import java.io.Serializable;

/**
 * Base of the models parsed from the backend's json; serializable so models can travel in
 * intents.
 */
public class BaseBean implements Serializable {
}
