package fm.awa.data.offline.dto
