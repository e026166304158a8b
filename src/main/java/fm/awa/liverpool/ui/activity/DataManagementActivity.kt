/*
 * Subclasses DataManagementActivity2 unchanged, giving it a name in this package.
 */
package fm.awa.liverpool.ui.activity

import f.a.g.p.datamanagement.DataManagementActivity2

class DataManagementActivity : DataManagementActivity2()
