/** STAND-IN until its issue lands: bare class so that the build compiles. */
final class ColumnItem {
}
