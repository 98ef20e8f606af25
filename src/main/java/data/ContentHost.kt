package data

/**
 * Settings of the content host that serves the lists, images, skin zips and more-apps list: the
 * base every content address starts with (it ends in "/"), and the token its requests carry in
 * "Authorization: token ...". The start and the tests point baseUrl at the content stand-in.
 */
object ContentHost {
    @JvmField
    var baseUrl = "https://content.example/data/main/"

    @JvmField
    var token = ""
}
