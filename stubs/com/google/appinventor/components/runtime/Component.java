// Stand-in for the block language's Component interface: what every component is.
package com.google.appinventor.components.runtime;

public interface Component {
}
