/*
 * Builds storage directory paths by appending a decoded suffix to the root that RootPathResolver
 * returns for the current debug mode.
 */
package unnamed

/**
 * 内部存储路径常量类
 * 包含应用各级内部存储目录路径的常量定义
 */
object StoragePaths2 {

    val baseName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Computed once at object initialisation, so a later change to debug mode does not change this
     * path.
     */
    val cacheDirPath = RootPathResolver.resolvePath(DebugChecker.isDebugMode()) +
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

    val logDirPath = RootPathResolver.resolvePath(DebugChecker.isDebugMode()) +
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

    val dataDirPath = RootPathResolver.resolvePath(DebugChecker.isDebugMode()) +
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

}
