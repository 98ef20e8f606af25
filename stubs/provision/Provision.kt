// Stand-in for the outside type that app.core.ProvisionProvider provides; known only by its name.
package provision

interface Provision
