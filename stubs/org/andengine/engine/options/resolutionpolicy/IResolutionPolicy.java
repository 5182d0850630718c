// AndEngine stand-in.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
