package app.core; public class UNKNOWN_PREFIX {}
