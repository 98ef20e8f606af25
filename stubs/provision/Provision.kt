// Stand-in for the outside type that app.core2.Provider2 provides; known only by its name.
package provision

interface Provision
