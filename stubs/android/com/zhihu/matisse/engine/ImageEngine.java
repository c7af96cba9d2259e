// Stand-in for Matisse's ImageEngine (thumbnail loader of Matisse's own gallery; the system picker draws its own).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
