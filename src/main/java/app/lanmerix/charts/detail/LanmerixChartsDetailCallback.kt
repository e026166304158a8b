/*
 * Gives the charts detail screen its own name for the ranked-user click listener, adding no
 * members.
 */
package app.lanmerix.charts.detail

import app.ranking.userlist.RankedUserAdapter2

interface LanmerixChartsDetailCallback : RankedUserAdapter2.OnRankedUserClickListener
