/*
 * Stand-in for the native protection library, a device-side library that is not rebuilt here.
 * The build compiles it into an empty shared library under the names that the app loads, so that
 * loading succeeds; the library's calls are answered by the Java stand-in (Natives).
 */
