package model

/**
 * The hero roles the hero-lane screen lists; role is compared with Hero.role.
 */
enum class Lane(@JvmField val role: String) {
    TANK("Tank"),
    FIGHTER("Fighter"),
    ASSASSIN("Assassin"),
    MAGE("Mage"),
    MARKSMAN("Marksman"),
    SUPPORT("Support")
}
